// Stand-in for Baijiayun's networkv2 BJResponse: a response body as text.
package com.baijiahulian.common.networkv2;

public class BJResponse {

    private final String responseString;

    public BJResponse(String responseString) {
        this.responseString = responseString;
    }

    public String getResponseString() {
        return responseString;
    }
}
