/*
 * Holds a login reply: a result object with status, message, uniqueCode and access_token strings,
 * plus a nested data object that carries its own access_token and uniqueCode. Both nested classes
 * are non-static inner classes.
 */
package com.brasanix.login.bean;

public class SuccessLoginData {

    private result result;

    /**
     * The return type is written as SuccessLoginData.result to name the nested class, since result
     * is also the field's name.
     */
    public SuccessLoginData.result getResult() {
        return result;
    }

    public void setResult(SuccessLoginData.result result) {
        this.result = result;
    }

    /**
     * As an inner class, an instance needs an enclosing SuccessLoginData. Its strings start as
     * empty text, so getStatus on a fresh object returns "" rather than null.
     */
    public class result {
        private String status = "";
        private String message = "";
        private String uniqueCode = "";
        private String access_token = "";

        private data data;
        /**
         * Unlike result, these strings start null, and they are kept apart from the same-named
         * fields on result: setting one pair does not change the other.
         */
        public class data{
            private String access_token;
            private String uniqueCode;

            public String getAccess_token() {
                return access_token;
            }

            public String getUniqueCode() {
                return uniqueCode;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public void setUniqueCode(String uniqueCode) {
                this.uniqueCode = uniqueCode;
            }
        }

        public String getAccess_token() {
            return access_token;
        }

        public data getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setData(data data) {
            this.data = data;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }
    }
}
