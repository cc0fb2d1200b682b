package com.calveria.android;

/** The public address that a STUN answer tells: port, IPv4 and IPv6 address (empty until known). */
public final class AddressHolder {
    private String port = "";
    private String ipv4Address = "";
    private String ipv6Address = "";

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }
}
