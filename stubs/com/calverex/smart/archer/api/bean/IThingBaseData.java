// Stand-in for the panel kit's IThingBaseData (com.calverex.smart.archer.api.bean.IThingBaseData):
// data a panel cell hands back after binding its view.
package com.calverex.smart.archer.api.bean;

public interface IThingBaseData {
}
