/*
 * Holds one moment entry and its author as plain mutable data. Each private field has a getter
 * that returns it unchanged and a setter that replaces it, with no checks or derived values. Field
 * and accessor names keep their snake_case spelling, and counts, flags and ids use boxed types.
 */
package com.prirodex.xuetang.homepage.bean;

import java.util.List;

public class OrgMomentsItem {

    /**
     * id is a String here, while UserBean.id and p_user_id are Integer, so comparing the item's id
     * with a user id needs a conversion.
     */
    private String id;
    /**
     * user is null until setUser runs, so reading the author's nick name or head image through
     * getUser() needs a null check.
     */
    private UserBean user;
    private String news_title;
    private String news_subtitle;
    private String author;
    /**
     * Integer rather than int: news_type and the other Integer fields stay null when no value was
     * set, and unboxing such a null into an int throws NullPointerException.
     */
    private Integer news_type;
    private String content;
    private String keyword;
    private String abstract_info;
    private String news_cover_img;
    private Integer top_word;
    private String news_note;
    private Integer words_number;
    /**
     * read_number and read_people_number are independent fields; neither is computed from the
     * other here.
     */
    private Integer read_number;
    private Integer read_people_number;
    private Integer like_number;
    private Integer comments_number;
    /**
     * news_status, p_audit_status and baijiahao_status are plain Integers with no range check, so
     * any value, or null, can be stored.
     */
    private Integer news_status;
    private String random_seed;
    /**
     * created_at is a Long, so it can hold values beyond the int range; like the other boxed
     * fields, it is null when unset.
     */
    private Long created_at;
    private String baijiahao_article_id;
    private Integer baijiahao_status;
    private String baijiahao_async_status;
    private String baijihao_result;
    /**
     * source is free text and source_type is an Integer; setting one does not change the other.
     */
    private String source;
    private Integer source_type;
    private Integer p_user_id;
    private Integer p_source;
    private Integer p_draft;
    private Integer p_audit_status;
    private Integer p_live_room_id;
    /**
     * The list is kept by reference: setP_images stores the caller's list and getP_images hands
     * back that same object, so edits through either reference show in both.
     */
    private List<String> p_images;
    private Integer p_public;
    private String p_video;
    /**
     * is_like, is_collection and is_read are Integer, not Boolean like UserBean.is_auth. Tests
     * must compare values instead of reading a truth value, and null must be handled before
     * unboxing.
     */
    private Integer is_like;
    private Integer is_collection;
    private Integer is_read;
    /**
     * These string counts are separate from like_number and comments_number. Nothing here keeps
     * the two forms in step, so updating one leaves the other as it was.
     */
    private String str_Like_number;
    private String str_comments_number;
    private String str_collection_number;
    private Integer share_number;

    public Integer getShare_number() {
        return share_number;
    }

    public void setShare_number(Integer share_number) {
        this.share_number = share_number;
    }

    /**
     * Returns the String id as stored; no parsing or trimming takes place.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNews_subtitle() {
        return news_subtitle;
    }

    public void setNews_subtitle(String news_subtitle) {
        this.news_subtitle = news_subtitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Integer getNews_type() {
        return news_type;
    }

    public void setNews_type(Integer news_type) {
        this.news_type = news_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAbstract_info() {
        return abstract_info;
    }

    public void setAbstract_info(String abstract_info) {
        this.abstract_info = abstract_info;
    }

    public String getNews_cover_img() {
        return news_cover_img;
    }

    public void setNews_cover_img(String news_cover_img) {
        this.news_cover_img = news_cover_img;
    }

    public Integer getTop_word() {
        return top_word;
    }

    public void setTop_word(Integer top_word) {
        this.top_word = top_word;
    }

    public String getNews_note() {
        return news_note;
    }

    public void setNews_note(String news_note) {
        this.news_note = news_note;
    }

    public Integer getWords_number() {
        return words_number;
    }

    public void setWords_number(Integer words_number) {
        this.words_number = words_number;
    }

    public Integer getRead_number() {
        return read_number;
    }

    public void setRead_number(Integer read_number) {
        this.read_number = read_number;
    }

    public Integer getRead_people_number() {
        return read_people_number;
    }

    public void setRead_people_number(Integer read_people_number) {
        this.read_people_number = read_people_number;
    }

    public Integer getLike_number() {
        return like_number;
    }

    public void setLike_number(Integer like_number) {
        this.like_number = like_number;
    }

    public Integer getComments_number() {
        return comments_number;
    }

    public void setComments_number(Integer comments_number) {
        this.comments_number = comments_number;
    }

    public Integer getNews_status() {
        return news_status;
    }

    public void setNews_status(Integer news_status) {
        this.news_status = news_status;
    }

    public String getRandom_seed() {
        return random_seed;
    }

    public void setRandom_seed(String random_seed) {
        this.random_seed = random_seed;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Long created_at) {
        this.created_at = created_at;
    }

    public String getBaijiahao_article_id() {
        return baijiahao_article_id;
    }

    public void setBaijiahao_article_id(String baijiahao_article_id) {
        this.baijiahao_article_id = baijiahao_article_id;
    }

    public Integer getBaijiahao_status() {
        return baijiahao_status;
    }

    public void setBaijiahao_status(Integer baijiahao_status) {
        this.baijiahao_status = baijiahao_status;
    }

    public String getBaijiahao_async_status() {
        return baijiahao_async_status;
    }

    public void setBaijiahao_async_status(String baijiahao_async_status) {
        this.baijiahao_async_status = baijiahao_async_status;
    }

    public String getBaijihao_result() {
        return baijihao_result;
    }

    public void setBaijihao_result(String baijihao_result) {
        this.baijihao_result = baijihao_result;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getSource_type() {
        return source_type;
    }

    public void setSource_type(Integer source_type) {
        this.source_type = source_type;
    }

    public Integer getP_user_id() {
        return p_user_id;
    }

    public void setP_user_id(Integer p_user_id) {
        this.p_user_id = p_user_id;
    }

    public Integer getP_source() {
        return p_source;
    }

    public void setP_source(Integer p_source) {
        this.p_source = p_source;
    }

    public Integer getP_draft() {
        return p_draft;
    }

    public void setP_draft(Integer p_draft) {
        this.p_draft = p_draft;
    }

    public Integer getP_audit_status() {
        return p_audit_status;
    }

    public void setP_audit_status(Integer p_audit_status) {
        this.p_audit_status = p_audit_status;
    }

    public Integer getP_live_room_id() {
        return p_live_room_id;
    }

    public void setP_live_room_id(Integer p_live_room_id) {
        this.p_live_room_id = p_live_room_id;
    }

    public List<String> getP_images() {
        return p_images;
    }

    /**
     * No copy and no null check: a null argument clears the images.
     */
    public void setP_images(List<String> p_images) {
        this.p_images = p_images;
    }

    public Integer getP_public() {
        return p_public;
    }

    public void setP_public(Integer p_public) {
        this.p_public = p_public;
    }

    public String getP_video() {
        return p_video;
    }

    public void setP_video(String p_video) {
        this.p_video = p_video;
    }

    public Integer getIs_like() {
        return is_like;
    }

    public void setIs_like(Integer is_like) {
        this.is_like = is_like;
    }

    public Integer getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(Integer is_collection) {
        this.is_collection = is_collection;
    }

    public Integer getIs_read() {
        return is_read;
    }

    public void setIs_read(Integer is_read) {
        this.is_read = is_read;
    }

    public String getStr_Like_number() {
        return str_Like_number;
    }

    public void setStr_Like_number(String str_Like_number) {
        this.str_Like_number = str_Like_number;
    }

    public String getStr_comments_number() {
        return str_comments_number;
    }

    public void setStr_comments_number(String str_comments_number) {
        this.str_comments_number = str_comments_number;
    }

    public String getStr_collection_number() {
        return str_collection_number;
    }

    public void setStr_collection_number(String str_collection_number) {
        this.str_collection_number = str_collection_number;
    }

    /**
     * Returns the same UserBean instance held in the item, so setters called on it change this
     * item's author data.
     */
    public UserBean getUser() {
        return user;
    }

    /**
     * Replaces the whole nested user object; fields of the old one are not merged.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * As a static nested class, it can be created without an OrgMomentsItem instance; it is the
     * type of the user field.
     */
    public static class UserBean {

        private Integer role;
        /**
         * is_auth is a Boolean, not boolean, so it has three states. An if on getIs_auth() throws
         * NullPointerException when it is null.
         */
        private Boolean is_auth;
        private Integer role_audit_status;
        private String head_img;
        private String nick_name;
        /**
         * User id is an Integer, the same type as p_user_id, though nothing here ties the two
         * together.
         */
        private Integer id;
        private String auth_info;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getAuth_info() {
            return auth_info;
        }

        public void setAuth_info(String auth_info) {
            this.auth_info = auth_info;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public Integer getRole_audit_status() {
            return role_audit_status;
        }

        public void setRole_audit_status(Integer role_audit_status) {
            this.role_audit_status = role_audit_status;
        }

        /**
         * Returns the boxed value as stored, so callers see null, not false, when is_auth was
         * never set.
         */
        public Boolean getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(Boolean is_auth) {
            this.is_auth = is_auth;
        }

        public Integer getRole() {
            return role;
        }

        public void setRole(Integer role) {
            this.role = role;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
