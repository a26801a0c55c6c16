/**
 * Native graphics, so tests here draw real pixels to save and sample.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.talvoza.spiritradio;

import org.robolectric.annotation.GraphicsMode;
