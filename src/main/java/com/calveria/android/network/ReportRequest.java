package com.calveria.android.network;

/** Posts a report (a plug-in module's screen data) to the path that the module names (fire and forget). */
public final class ReportRequest extends BaseRequest {
    private String path = "";

    public ReportRequest(String siteId, String secretKey, String label, String sdkVersion) {
        super(siteId, secretKey, label);
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String buildUrl() {
        return path;
    }
}
