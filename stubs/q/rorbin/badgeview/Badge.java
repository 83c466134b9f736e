// Stand-in for the unserved library q.rorbin.badgeview (Badge), written from the app's calls:
// a number drawn over a target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Draws this badge over target. */
    Badge bindTarget(View target);

    /** Shows number; 0 or less hides the badge. */
    Badge setBadgeNumber(int number);

    Badge setBadgeBackgroundColor(int color);

    /** Where in the target the badge sits, a combination of {@link android.view.Gravity} flags. */
    Badge setBadgeGravity(int gravity);

    /** Moves the badge in from the gravity's edges, in dp when isDpValue, else in pixels. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
