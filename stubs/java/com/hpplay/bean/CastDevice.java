// Stand-in for the Lebo cast SDK's CastDevice: a cast receiver found on the LAN, with the fields
// of its mDNS TXT record. Its id is its host name; its type is TXT field 10.
package com.hpplay.bean;

public class CastDevice {

    private String name, ip, hostName, txtField8, txtField10, txtField12;
    private int version, mirrorPort, txtField2, txtField3, txtField4, txtField5, txtField6, txtField7;
    private long txtField11;

    public String getId() {
        return hostName;
    }

    public String getType() {
        return txtField10;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMirrorPort(int mirrorPort) {
        this.mirrorPort = mirrorPort;
    }

    public void setTxtField2(int value) {
        txtField2 = value;
    }

    public void setTxtField3(int value) {
        txtField3 = value;
    }

    public void setTxtField4(int value) {
        txtField4 = value;
    }

    public void setTxtField5(int value) {
        txtField5 = value;
    }

    public void setTxtField6(int value) {
        txtField6 = value;
    }

    public void setTxtField7(int value) {
        txtField7 = value;
    }

    public void setTxtField8(String value) {
        txtField8 = value;
    }

    public void setTxtField10(String value) {
        txtField10 = value;
    }

    public void setTxtField11(long value) {
        txtField11 = value;
    }

    public void setTxtField12(String value) {
        txtField12 = value;
    }

    /** Devices are the same when their ids are. */
    @Override
    public boolean equals(Object o) {
        return o instanceof CastDevice && java.util.Objects.equals(getId(), ((CastDevice) o).getId());
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(getId());
    }
}
