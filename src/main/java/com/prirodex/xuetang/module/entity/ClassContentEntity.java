package com.prirodex.xuetang.module.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A course's catalog: chapters (curriculumCatalogList) with their sections (childList), and
 * whether the user may play them. This reply's status is read as a string ("0" is success).
 */
public class ClassContentEntity {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CurriculumCatalogListBean> curriculumCatalogList;
        private boolean curriculumPrivilege;

        public List<CurriculumCatalogListBean> getCurriculumCatalogList() {
            return curriculumCatalogList;
        }

        public boolean isCurriculumPrivilege() {
            return curriculumPrivilege;
        }

        /** A chapter: the title row of the download list (DownloadMultAdapter.TYPE_TITLE). */
        public static class CurriculumCatalogListBean implements MultiItemEntity {
            private String id;
            private String title;
            private List<ChildListBean> childList;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<ChildListBean> getChildList() {
                return childList;
            }

            /** The section's index in this chapter, -1 if it is not one of its sections. */
            public int getSubItemPosition(ChildListBean child) {
                return childList != null ? childList.indexOf(child) : -1;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            /**
             * A section (video) of a chapter (DownloadMultAdapter.TYPE_CHILD): a {@link SectionBean}
             * with its download size and the download list's choice (check). Sections start white.
             */
            public static class ChildListBean extends SectionBean implements MultiItemEntity {
                private String size;
                private boolean check;

                public ChildListBean() {
                    setColor("白");
                }

                public String getSize() {
                    return size;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                @Override
                public int getItemType() {
                    return 1;
                }
            }
        }
    }
}
