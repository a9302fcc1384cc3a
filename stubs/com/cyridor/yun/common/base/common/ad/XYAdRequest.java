// Stand-in for the maker's ad SDK (not served): an ad request names its ad position.
package com.cyridor.yun.common.base.common.ad;

public class XYAdRequest {
    private final String position;

    public XYAdRequest(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
