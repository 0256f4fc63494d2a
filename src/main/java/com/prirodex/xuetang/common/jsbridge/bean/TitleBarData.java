/*
 * Plain fields holding the title bar look a web page asks for.
 */
package com.prirodex.xuetang.common.jsbridge.bean;

/**
 * 网页设置的标题栏：backBtnType 为 "1" 时用白色返回键与浅色状态栏文字
 */
public class TitleBarData {
    public String title;
    public String titleColor;
    public String backgroundColor;
    public String backBtnType;
}
