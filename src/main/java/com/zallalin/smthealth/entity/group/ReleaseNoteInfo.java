/*
 * Pairs an int tag with a single result object, not a list, that holds a note id, content and
 * title word strings and a question id. Fields are public and the accessors pass values through
 * unchanged.
 */
package com.zallalin.smthealth.entity.group;

public class ReleaseNoteInfo {

    /**
     * Null until set; result is a non-static inner class, so it must be created as info.new
     * result().
     */
    public result result;
    public int tag;

    public ReleaseNoteInfo.result getResult() {
        return result;
    }

    public int getTag() {
        return tag;
    }

    public void setResult(ReleaseNoteInfo.result result) {
        this.result = result;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public class result {

        /**
         * noteId is an int defaulting to 0, while questionId is a String defaulting to null.
         */
        public int noteId;
        public String contentWords;
        public String titleWords;
        public String questionId;

        public int getNoteId() {
            return noteId;
        }

        public String getContentWords() {
            return contentWords;
        }

        public String getTitleWords() {
            return titleWords;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setNoteId(int noteId) {
            this.noteId = noteId;
        }

        public void setContentWords(String contentWords) {
            this.contentWords = contentWords;
        }

        public void setTitleWords(String titleWords) {
            this.titleWords = titleWords;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
