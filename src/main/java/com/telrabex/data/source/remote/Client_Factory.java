/*
 * Produces Client instances for Dagger from a Gson and an AuthInterceptor. The providers are
 * captured at construction and resolved only when get() runs, and newInstance performs the one
 * constructor call.
 */
package com.telrabex.data.source.remote;

import com.google.gson.Gson;
import com.telrabex.data.source.remote.interceptor.AuthInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Client_Factory implements Factory<Client> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public Client_Factory(Provider<Gson> gsonProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.gsonProvider = gsonProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public Client get() {
    // Each call resolves both providers and builds a new Client, so any sharing of one Client has
    // to come from how this factory is bound, not from the factory itself.
    return newInstance(gsonProvider.get(), authInterceptorProvider.get());
  }

  public static Client_Factory create(Provider<Gson> gsonProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new Client_Factory(gsonProvider, authInterceptorProvider);
  }

  public static Client newInstance(Gson gson, AuthInterceptor authInterceptor) {
    return new Client(gson, authInterceptor);
  }
}
