// Stand-in for the cloud SDK's MicroService (com.calverex.smart.api.service.MicroService): base of
// the services MicroServiceManager hands out by interface name.
package com.calverex.smart.api.service;

public abstract class MicroService {
    /** Called after a user has logged in; a service that keeps user data reloads it here. */
    public void onLogin() {
    }
}
