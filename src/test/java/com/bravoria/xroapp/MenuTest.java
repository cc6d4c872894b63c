/*
 * Checks the menu wiring: the splash screen leads to Menu, and the button at each index of
 * Start.MENU_BUTTONS starts the lesson at the same index.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void splashOpensTheMenuThroughClearScreen() throws Exception {
		assertEquals(Menu.class, Start.splashToMenu().getClass());
	}

	@Test
	public void eachButtonStartsItsLesson() {
		Activity menu = Robolectric.buildActivity(Menu.class).setup().get();
		Class<?>[] lessons = { ButtonRedir.class, EsOne.class, Draw1.class, Draw2.class, Draw3.class,
				BlendActivity.class, run.class, LightActivity.class };
		for (int i = 0; i < lessons.length; i++) {
			menu.findViewById(Start.MENU_BUTTONS[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			assertEquals(lessons[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
