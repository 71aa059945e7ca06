/*
 * Holds a list of media entries, each just a URL, plus one videoImage string, all in public fields
 * with plain accessors.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class mediasInfo {

    /**
     * The field and its accessors are spelled meida; media is a non-static inner class, so entries
     * are created as info.new media().
     */
    public List<media> meida;
    public String videoImage;

    public List<media> getMeida() {
        return meida;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setMeida(List<media> meida) {
        this.meida = meida;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public class media {

        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
