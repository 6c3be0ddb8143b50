/*
 * Main Android activity; inherits all behavior from Capacitor's BridgeActivity unchanged.
 */
package com.fenvirel.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
