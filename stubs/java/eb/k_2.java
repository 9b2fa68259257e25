// R8 name of org.greenrobot.eventbus.Subscribe. The big cycle's code keeps R8's name on its
// subscriber methods, because the line limit leaves no room to map each one in place; eb.e_2 hands
// the methods so marked to the real EventBus through a subscriber index.
package eb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface k_2 {
    ThreadMode threadMode() default ThreadMode.POSTING;

    boolean sticky() default false;

    int priority() default 0;
}
