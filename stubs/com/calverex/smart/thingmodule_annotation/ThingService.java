// Stand-in for the SDK's ThingService annotation (com.calverex.smart.thingmodule_annotation.ThingService):
// marks a class as the implementation of the named service.
package com.calverex.smart.thingmodule_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ThingService {
    String value();
}
