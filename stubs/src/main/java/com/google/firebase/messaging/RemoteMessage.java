/* Stand-in for Firebase's RemoteMessage: the data of one pushed message. */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        a = bundle;
    }
}
