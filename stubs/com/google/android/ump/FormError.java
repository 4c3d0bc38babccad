// Stand-in (see UserMessagingPlatform).
package com.google.android.ump;

public class FormError {
}
