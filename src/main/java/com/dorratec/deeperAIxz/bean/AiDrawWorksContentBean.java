package com.dorratec.deeperAIxz.bean;

import java.io.Serializable;

/**
 * AI绘画/视频 创意与作品
 */

public class AiDrawWorksContentBean implements Serializable {

    /**
     * id : 1
     * img : string
     * prompt : string
     * size : 1024x1024
     * styleId : 1
     * styleName : string
     * status : SUCCEEDED|FAILED|...
     * checkStatus : 0
     * checkOpinion : string
     * type : image|video
     * params : string (json of Body)
     * body : string (json of Body)
     * resultUrl : string
     * video : string
     * title : string
     * source : text_to_video|img_to_video
     */

    private long id;
    private String img;
    private String prompt;
    private String size;
    private long styleId;
    private String styleName;
    private String status;
    private int checkStatus;
    private String checkOpinion;
    private String type;
    private String params;
    private String body;
    private String resultUrl;
    private String video;
    private String title;
    private String source;
    /**
     * Parsed from params or body on the client; travels with the bean through Intents.
     */
    private Body bodyBean;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getSize() {
        return size;
    }

    public long getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getStatus() {
        return status;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public String getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    public String getBody() {
        return body;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Body getBodyBean() {
        return bodyBean;
    }

    public void setBodyBean(Body bodyBean) {
        this.bodyBean = bodyBean;
    }

    /**
     * 生成参数
     */
    public static class Body implements Serializable {

        /**
         * prompt : string
         * size : string
         * styleName : string
         * style : string
         * vibes : string
         * shot : string
         * image : string
         */

        private String prompt;
        private String size;
        private String styleName;
        private String style;
        private String vibes;
        private String shot;
        private String image;

        public String getPrompt() {
            return prompt;
        }

        public String getSize() {
            return size;
        }

        public String getStyleName() {
            return styleName;
        }

        public String getStyle() {
            return style;
        }

        public String getVibes() {
            return vibes;
        }

        public String getShot() {
            return shot;
        }

        public String getImage() {
            return image;
        }
    }
}
