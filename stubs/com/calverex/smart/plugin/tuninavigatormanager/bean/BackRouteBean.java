// Stand-in for the cloud SDK's BackRouteBean (com.calverex.smart.plugin.tuninavigatormanager.bean.BackRouteBean).
// Arguments of navigating back in a mini program.
package com.calverex.smart.plugin.tuninavigatormanager.bean;

public class BackRouteBean {
}
