// Stand-in for the cloud SDK's ThingOptimusService annotation (com.calverex.smart.optimus.annotation.ThingOptimusService):
// marks an optimus manager as the implementation of the given service interface.
package com.calverex.smart.optimus.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ThingOptimusService {
    Class<?> value();
}
