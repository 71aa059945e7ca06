/*
 * Mirrors a message-list reply: a status header with paging fields and a list of messages, each
 * holding sender, receiver, sequence data and a list of typed bodies. Field names keep the reply's
 * own capitalized keys, and every nested class implements Serializable, so the whole tree can go
 * through Java serialization. Data nests from MsgList to MsgBody to MsgContent, and for image
 * bodies on to ImageInfoArray.
 */
package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceMessageBean implements Serializable {
    /**
     * ActionStatus : OK
     * ErrorInfo :
     * ErrorCode : 0
     * Complete : 1
     * MsgCount : 3
     * LastMsgTime : 1596003569
     * MsgKey :
     * MaxCnt : 20
     * MinCnt : 20
     * LongPollingId : 0
     * LongPollingKey : 0
     */

    private String ActionStatus;
    private String ErrorInfo;
    /**
     * A primitive int, so an unset Complete reads as 0; the sample shows 1.
     */
    private int Complete;
    /**
     * A String even though the sample value is a bare number, while MsgTime in each message is an
     * int; convert one side before comparing them.
     */
    private String LastMsgTime;
    private String MsgKey;
    private int MaxCnt;
    /**
     * Null until setMsgList is called; each element is one message.
     */
    private List<MsgListBean> MsgList;

    public String getActionStatus() {
        return ActionStatus;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public int getComplete() {
        return Complete;
    }

    public String getLastMsgTime() {
        return LastMsgTime;
    }

    public String getMsgKey() {
        return MsgKey;
    }

    public int getMaxCnt() {
        return MaxCnt;
    }

    public List<MsgListBean> getMsgList() {
        return MsgList;
    }

    /**
     * Setter parameters share the field names, so this is required; without it each assignment
     * would write the parameter back to itself.
     */
    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public void setComplete(int Complete) {
        this.Complete = Complete;
    }

    public void setLastMsgTime(String LastMsgTime) {
        this.LastMsgTime = LastMsgTime;
    }

    public void setMsgKey(String MsgKey) {
        this.MsgKey = MsgKey;
    }

    public void setMaxCnt(int MaxCnt) {
        this.MaxCnt = MaxCnt;
    }

    public void setMsgList(List<MsgListBean> MsgList) {
        this.MsgList = MsgList;
    }

    /**
     * One message. The sample has To_Account admin and CallbackCommand State.StateChange;
     * From_Account and is_read have no sample value and stay null if absent.
     */
    public static class MsgListBean implements Serializable {
        /**
         * To_Account : admin
         * MsgSeq : 221867346
         * CallbackCommand : State.StateChange
         * MsgRandom : 1596003377
         * MsgTime : 1596003377
         * MsgKey : 2_3_20200729_221867346
         */

        private String To_Account;
        private String From_Account;
        private String CallbackCommand;
        /**
         * The sample sequence 221867346 fits in an int, whose maximum is 2147483647; MsgRandom is
         * a long, so larger values there do not overflow.
         */
        private int MsgSeq;
        private long MsgRandom;
        /**
         * An int holds up to 2147483647, so the sample 1596003377 fits.
         */
        private int MsgTime;
        /**
         * Read flag kept as a String under a snake_case key, unlike the capitalized keys around
         * it; compare it with equals.
         */
        private String is_read;

        /**
         * Null until set; a message may carry several bodies, kept in list order.
         */
        private List<MsgBodyBean> MsgBody;


        public String getTo_Account() {
            return To_Account;
        }

        public String getFrom_Account() {
            return From_Account;
        }

        public String getCallbackCommand() {
            return CallbackCommand;
        }

        public int getMsgSeq() {
            return MsgSeq;
        }

        public long getMsgRandom() {
            return MsgRandom;
        }

        public int getMsgTime() {
            return MsgTime;
        }

        public String getIs_read() {
            return is_read;
        }

        public List<MsgBodyBean> getMsgBody() {
            return MsgBody;
        }

        public void setTo_Account(String To_Account) {
            this.To_Account = To_Account;
        }

        public void setFrom_Account(String From_Account) {
            this.From_Account = From_Account;
        }

        public void setCallbackCommand(String CallbackCommand) {
            this.CallbackCommand = CallbackCommand;
        }

        public void setMsgSeq(int MsgSeq) {
            this.MsgSeq = MsgSeq;
        }

        public void setMsgRandom(long MsgRandom) {
            this.MsgRandom = MsgRandom;
        }

        public void setMsgTime(int MsgTime) {
            this.MsgTime = MsgTime;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public void setMsgBody(List<MsgBodyBean> MsgBody) {
            this.MsgBody = MsgBody;
        }

        /**
         * One body: MsgType names its kind (sample TIMImageElem) and MsgContent holds the payload.
         */
        public static class MsgBodyBean implements Serializable {
            /**
             * MsgType : TIMImageElem
             */

            private String MsgType;
            private MsgContentBean MsgContent;

            public String getMsgType() {
                return MsgType;
            }

            public MsgContentBean getMsgContent() {
                return MsgContent;
            }

            public void setMsgType(String MsgType) {
                this.MsgType = MsgType;
            }

            public void setMsgContent(MsgContentBean MsgContent) {
                this.MsgContent = MsgContent;
            }

            /**
             * One flat class covers every kind of payload, with text, sound and image fields side
             * by side; any field a given payload does not fill keeps its default, null for objects
             * and 0 for ints.
             */
            public static class MsgContentBean implements Serializable {
                /**
                 * ImageFormat : 1
                 * Ext :
                 */
                private String Sound;//语音
                private String Data;
                private String Desc;
                private String Ext;
                /**
                 * Primitive ints, so an absent Index or ImageFormat reads as 0; the sample
                 * ImageFormat is 1.
                 */
                private int Index;
                private String Text;
                private String UUID;
                private int ImageFormat;
                private List<ImageInfoArrayBean> ImageInfoArray;

                public String getSound() {
                    return Sound;
                }

                /**
                 * These setters pair capitalized fields with lowercase parameters, so the
                 * assignment works without this; setUUID and setImageFormat below share the field
                 * name and need this.
                 */
                public void setSound(String sound) {
                    Sound = sound;
                }

                public String getData() {
                    return Data;
                }

                public void setData(String data) {
                    Data = data;
                }

                public String getDesc() {
                    return Desc;
                }

                public void setDesc(String desc) {
                    Desc = desc;
                }

                public String getExt() {
                    return Ext;
                }

                public void setExt(String ext) {
                    Ext = ext;
                }

                public int getIndex() {
                    return Index;
                }

                public void setIndex(int index) {
                    Index = index;
                }

                public String getText() {
                    return Text;
                }

                public void setText(String text) {
                    Text = text;
                }


                public String getUUID() {
                    return UUID;
                }

                public void setUUID(String UUID) {
                    this.UUID = UUID;
                }

                public int getImageFormat() {
                    return ImageFormat;
                }

                public void setImageFormat(int ImageFormat) {
                    this.ImageFormat = ImageFormat;
                }

                public List<ImageInfoArrayBean> getImageInfoArray() {
                    return ImageInfoArray;
                }

                public void setImageInfoArray(List<ImageInfoArrayBean> ImageInfoArray) {
                    this.ImageInfoArray = ImageInfoArray;
                }

                /**
                 * One image entry; the sample has Type 1, Size 143940, Width 1080 and Height 232.
                 * All the numbers are ints, and URL stays null if absent.
                 */
                public static class ImageInfoArrayBean implements Serializable {
                    /**
                     * Type : 1
                     * Size : 143940
                     * Width : 1080
                     * Height : 232
                     */

                    private int Type;
                    private int Size;
                    private int Width;
                    private int Height;
                    private String URL;

                    public int getType() {
                        return Type;
                    }

                    public void setType(int Type) {
                        this.Type = Type;
                    }

                    public int getSize() {
                        return Size;
                    }

                    public void setSize(int Size) {
                        this.Size = Size;
                    }

                    public int getWidth() {
                        return Width;
                    }

                    public void setWidth(int Width) {
                        this.Width = Width;
                    }

                    public int getHeight() {
                        return Height;
                    }

                    public void setHeight(int Height) {
                        this.Height = Height;
                    }

                    public String getURL() {
                        return URL;
                    }

                    public void setURL(String URL) {
                        this.URL = URL;
                    }
                }
            }
        }
    }

}
