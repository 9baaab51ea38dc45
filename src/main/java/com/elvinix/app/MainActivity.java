/*
 * Android activity that takes all its behavior, unchanged, from Capacitor's BridgeActivity, since
 * its class body is empty.
 */
package com.elvinix.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
