/*
 * A plain mutable holder of moment fields: each private field has one getter and one setter, with
 * no other logic. All fields are boxed or reference types, so each starts as null and stays null
 * until its setter runs, which keeps an unset field apart from 0 or an empty string. The accessor
 * names keep the underscores of their fields (getCover_image, getOnline_at), so bean-style
 * property names match the field names, and renaming a field changes the name it is sent under.
 */
package com.prirodex.xuetang.discover.bean;

/**
 * 发布/保存草稿的动态参数，每个非空字段按字段名作为请求参数提交
 */
public class MomentInfoReq {
    private Long id;//动态/草稿id
    private Integer status;//1：更新已有动态
    private String content;//文本内容
    private String position;//位置名
    private String province;//省code
    private String city;//市code
    private String area;//区code
    /**
     * All labels share one comma-joined string; for example, labels a and b are stored as "a,b".
     */
    private String label;//标签，逗号分隔
    private Integer labelType;//标签类型
    private Integer layoutType;//0：只有内容 1：单张图片 3：多张图片 4：视频
    /**
     * Several addresses are joined with commas into this single string, one entry per picture.
     */
    private String image;//图片地址，多张逗号分隔
    private String imageList;//图片及宽高 json
    private String video;//视频地址
    private String cover_image;//封面
    private Integer pictureWidth;
    private Integer pictureHeight;
    private String online_at;//定时发布时间
    private Long forward_id;//转发对应id，非0时为转发
    private Integer forward_type;//转发类型
    private Integer sendCarePage;//是否发到关注页
    private Integer sendInfoPage;//是否推荐到资讯页
    private Integer sendHomePage;//是否发到个人主页
    private String permission_type;//可见权限
    /**
     * Child ids are joined the same way; for example, ids 5 and 8 are stored as "5,8".
     */
    private String child_id_list;//关联孩子id，逗号分隔
    private Integer child;//1：与孩子相关

    /**
     * Returns null when no id was set; assigning the result to a long then unboxes it and throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Null until set; only the value 1 is described above, and nothing here limits the range.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getLabelType() {
        return labelType;
    }

    public void setLabelType(Integer labelType) {
        this.labelType = labelType;
    }

    /**
     * A comparison with a primitive, such as getLayoutType() == 4, unboxes the value and throws
     * NullPointerException if no layout type was set.
     */
    public Integer getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(Integer layoutType) {
        this.layoutType = layoutType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public Integer getPictureWidth() {
        return pictureWidth;
    }

    public void setPictureWidth(Integer pictureWidth) {
        this.pictureWidth = pictureWidth;
    }

    public Integer getPictureHeight() {
        return pictureHeight;
    }

    public void setPictureHeight(Integer pictureHeight) {
        this.pictureHeight = pictureHeight;
    }

    public String getOnline_at() {
        return online_at;
    }

    public void setOnline_at(String online_at) {
        this.online_at = online_at;
    }

    /**
     * The same unboxing rule applies: check for null before comparing with 0.
     */
    public Long getForward_id() {
        return forward_id;
    }

    public void setForward_id(Long forward_id) {
        this.forward_id = forward_id;
    }

    public Integer getForward_type() {
        return forward_type;
    }

    public void setForward_type(Integer forward_type) {
        this.forward_type = forward_type;
    }

    public Integer getSendCarePage() {
        return sendCarePage;
    }

    public void setSendCarePage(Integer sendCarePage) {
        this.sendCarePage = sendCarePage;
    }

    public Integer getSendInfoPage() {
        return sendInfoPage;
    }

    public void setSendInfoPage(Integer sendInfoPage) {
        this.sendInfoPage = sendInfoPage;
    }

    public Integer getSendHomePage() {
        return sendHomePage;
    }

    public void setSendHomePage(Integer sendHomePage) {
        this.sendHomePage = sendHomePage;
    }

    public String getPermission_type() {
        return permission_type;
    }

    public void setPermission_type(String permission_type) {
        this.permission_type = permission_type;
    }

    public String getChild_id_list() {
        return child_id_list;
    }

    public void setChild_id_list(String child_id_list) {
        this.child_id_list = child_id_list;
    }

    public Integer getChild() {
        return child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }
}
