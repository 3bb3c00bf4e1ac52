/*
 * Clicks each launcher button in turn and checks that the started intent targets the matching
 * section activity.
 */
package com.sydalin.englishsentencesmistakes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons and screens are parallel arrays, so index i of one must match index i of the
        // other.
        int[] buttons = {R.id.open_general, R.id.open_articles, R.id.open_interview,
                R.id.open_meetings, R.id.open_vowels, R.id.open_writing};
        Class<?>[] screens = {General.class, Article.class, Interview.class,
                Meeting.class, Vowels.class, Writing.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // launch from its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
