// Stand-in for the messaging SDK's inbox message (com.clevertap.android.sdk.inbox.CTInboxMessage)
// under its R8 field names: l is the message id, k whether it was read.
package com.clevertap.android.sdk.inbox;

public class CTInboxMessage {
    public String l;
    public boolean k;

    public CTInboxMessage(String id) {
        this.l = id;
    }
}
