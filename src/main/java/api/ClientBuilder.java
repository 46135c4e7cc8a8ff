/*
 * Declares the one step a concrete builder must supply: creating an API client from a context, a
 * looper, client settings, an options object and the connection and failure callbacks.
 */
package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import base.PainterResources;

import common.ColorStateListParser;

/** Base for builders that create API clients. */
public abstract class ClientBuilder extends PainterResources {
  public abstract Api.Client createClient(
      Context context,
      Looper looper,
      ColorStateListParser clientSettings,
      Object options,
      GoogleApiClient.ConnectionCallbacks callbacks,
      GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);
}
