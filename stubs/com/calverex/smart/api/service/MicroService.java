// Stand-in for the cloud SDK's MicroService (com.calverex.smart.api.service.MicroService): base of
// the services MicroServiceManager hands out by interface name.
package com.calverex.smart.api.service;

public abstract class MicroService {
}
