/*
 * Bundles an HttpURLConnection with its input and output streams for use in try-with-resources.
 * Construction logs the URL through ConfigStore, and close disconnects the connection.
 */
package com.calveria.android.network;

import com.calveria.android.internal.ConfigStore;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

abstract class ConnectionHolder implements Closeable {
   final HttpURLConnection connection;
   final InputStream input;
   final OutputStream output;
   public ConnectionHolder(HttpURLConnection connection,InputStream input,OutputStream output) {
      // Dereferences connection, so a null connection throws here.
      ConfigStore.getInstance().info(connection.getURL().toString());
      this.connection=connection;
      this.input=input;
      this.output=output;
   }

   @Override
   public void close() throws IOException {
      this.connection.disconnect();
   }
}
