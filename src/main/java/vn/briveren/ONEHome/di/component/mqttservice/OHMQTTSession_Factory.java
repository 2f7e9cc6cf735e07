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
  public Provider<String> clientIdProvider;

  public Provider<String> userNameProvider;

  public Provider<Boolean> cleanSessionProvider;

  @Override
  public OHMQTTSession get() {
    // cleanSessionProvider yields a Boolean that is unboxed here; a null value throws
    // NullPointerException.
    return newInstance(clientIdProvider.get(), userNameProvider.get(), cleanSessionProvider.get());
  }

  /**
   * clientId and userName may be null; cleanSession is primitive.
   */
  public static OHMQTTSession newInstance(@Nullable String clientId, @Nullable String userName,
      boolean cleanSession) {
    return new OHMQTTSession(clientId, userName, cleanSession);
  }
}
