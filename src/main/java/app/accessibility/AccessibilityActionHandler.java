/*
 * Defines a callback that performs an accessibility action on a view, given an action object.
 * ActionBase carries an optional Bundle of extras. The nested final subclasses add no members, so
 * a handler can tell them apart only by their class.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityActionHandler {
    /**
     * The action object passed in carries any arguments in its extras Bundle.
     */
    boolean perform(View view, ActionBase span);

    public static final class SpanActionB extends ActionBase {
    }

    abstract class ActionBase {

        /**
         * Stays null until setExtras is called, so a handler must allow for a missing Bundle.
         */
        public Bundle extras;

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }
    }

    public static final class SpanActionC extends ActionBase {
    }

    public static final class SpanActionD extends ActionBase {
    }

    public static final class SpanActionE extends ActionBase {
    }

    public static final class SpanActionF extends ActionBase {
    }

    public static final class SpanActionG extends ActionBase {
    }

    public static final class SpanActionH extends ActionBase {
    }
}
