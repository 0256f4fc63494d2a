/*
 * Wraps a list of visit records. Each record carries request details (OS, type, device, IP, a
 * creation time and a default role type) and the visiting user as a FansUserBean. The outer class
 * only stores the list reference and does not create, copy or filter it, so getList returns null
 * until setList is called, and changes to the list made by callers show through.
 */
package com.prirodex.xuetang.user.bean;

import java.io.Serializable;
import java.util.List;

public class VisitiorListBean implements Serializable {
    private List<VisitiorBean> list;

    public List<VisitiorBean> getList() {
        return list;
    }

    public void setList(List<VisitiorBean> list) {
        this.list = list;
    }

    /**
     * VisitiorBean is a static nested class, so instances can be created without an outer
     * VisitiorListBean. It declares no interfaces of its own.
     */
    public static class VisitiorBean {
        private String ua_os;
        private String ua_type;
        private String ua_device;
        private long created_at;
        private String user_ip;
        private int role_type_default;



        /**
         * Null until setUser is called, since no default FansUserBean is created here.
         */
        private FansUserBean user;


        public int getRole_type_default() {
            return role_type_default;
        }

        public void setRole_type_default(int role_type_default) {
            this.role_type_default = role_type_default;
        }

        public String getUser_ip() {
            return user_ip;
        }

        public void setUser_ip(String user_ip) {
            this.user_ip = user_ip;
        }

        public String getUa_os() {
            return ua_os;
        }

        public void setUa_os(String ua_os) {
            this.ua_os = ua_os;
        }

        public String getUa_type() {
            return ua_type;
        }

        public void setUa_type(String ua_type) {
            this.ua_type = ua_type;
        }

        public String getUa_device() {
            return ua_device;
        }

        public void setUa_device(String ua_device) {
            this.ua_device = ua_device;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public FansUserBean getUser() {
            return user;
        }

        public void setUser(FansUserBean user) {
            this.user = user;
        }
    }
}
