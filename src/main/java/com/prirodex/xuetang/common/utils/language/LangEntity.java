/*
 * Language pack that LangUtils fills from JSON with Gson: a version string plus the nested i18n
 * maps it reads strings from.
 */
package com.prirodex.xuetang.common.utils.language;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 语言包
 */
public class LangEntity implements Serializable {
    public String version;
    public HashMap<String, Object> i18n;
}
