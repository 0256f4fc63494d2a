/*
 * Upload token from the server, stamped with the local time it arrived, and counted as stale
 * 600000 ms (ten minutes) later; a token whose time was never set counts as stale at once.
 */
package com.prirodex.xuetang.common.network.load;

import java.io.Serializable;

public class UploadTokenResp implements Serializable {
    public String token;
    public long time;
    public String path;
    public boolean isTokenInvalid(){
        return System.currentTimeMillis() - time > 10 * 60 * 1000;
    }
}
