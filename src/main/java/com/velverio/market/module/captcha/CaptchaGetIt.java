package com.velverio.market.module.captcha;

import com.evdevan.comm.http.BaseResponseBean;

/**
 * Reply of GetBlockPuzzleCaptcha: the background with its gap, the piece that fills it, and the
 * token and key of this puzzle for the check.
 */
public class CaptchaGetIt extends BaseResponseBean {
    public DataBean data;

    public static class DataBean {
        private String originalImageBase64;
        private String jigsawImageBase64;
        private String token;
        private String secretKey;

        public String getOriginalImageBase64() {
            return originalImageBase64;
        }

        public String getJigsawImageBase64() {
            return jigsawImageBase64;
        }

        public String getToken() {
            return token;
        }

        public String getSecretKey() {
            return secretKey;
        }
    }
}
