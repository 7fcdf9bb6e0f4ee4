package com.lannevan.accw.bean.mine;

import java.io.Serializable;

/**
 * The whole reply of a scanned user QR code link, read with Gson: data holds the user.
 */
public class InfoBean implements Serializable {
    private DataBean data;//二维码对应的用户

    public static class DataBean implements Serializable {
        private int id;//用户id

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
