/*
 * Holds one serializable record made of a title, a title URL and an ordered list of typed content
 * items. Every field is a plain value that is set and read through accessors, with no validation
 * or defaults.
 */
package com.seldelix.new_tool_206.entitys;

import java.io.Serializable;
import java.util.List;

public class StrategyEntity implements Serializable {
    private String title;
    private String titleUrl;
    private List<ContentBean> content;

    /**
     * Each content item pairs a type string with its ct text. Both stay null until they are set.
     */
    public static class ContentBean implements Serializable{
        private String type;
        private String ct;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

}
