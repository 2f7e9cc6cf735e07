/*
 * Builds an OHMQTTSession from three injected values: client ID, user name and the clean-session
 * flag. create stores the three providers, get reads each one at call time and passes the values
 * to newInstance, which calls the constructor.
 */
package vn.briveren.ONEHome.di.component.mqttservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OHMQTTSession_Factory implements Factory<OHMQTTSession> {
  private final Provider<String> clientIdProvider;

  private final Provider<String> userNameProvider;

  private final Provider<Boolean> cleanSessionProvider;

  public OHMQTTSession_Factory(Provider<String> clientIdProvider, Provider<String> userNameProvider, Provider<Boolean> cleanSessionProvider) {
    this.clientIdProvider = clientIdProvider;
    this.userNameProvider = userNameProvider;
    this.cleanSessionProvider = cleanSessionProvider;
  }

  @Override
  public OHMQTTSession get() {
    // All three providers are read on every call, so each session gets their current values; the
    // Boolean is unboxed here, so a null flag throws a NullPointerException.
    return newInstance(clientIdProvider.get(), userNameProvider.get(), cleanSessionProvider.get());
  }

  public static OHMQTTSession_Factory create(Provider<String> clientIdProvider, Provider<String> userNameProvider, Provider<Boolean> cleanSessionProvider) {
    return new OHMQTTSession_Factory(clientIdProvider, userNameProvider, cleanSessionProvider);
  }

  /**
   * The client ID and user name may be null, but the clean-session flag must be a plain boolean.
   */
  public static OHMQTTSession newInstance(@Nullable String clientId, @Nullable String userName,
      boolean cleanSession) {
    return new OHMQTTSession(clientId, userName, cleanSession);
  }
}
