package com.nordevia.caribbeanstudpoker;

import android.app.Activity;

/**
 * The screen that the reminder notification opens.
 */
public class BonusActivity extends Activity {
}
