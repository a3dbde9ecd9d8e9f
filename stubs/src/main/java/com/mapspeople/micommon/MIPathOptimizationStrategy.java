// Stands in for the native MICommon core (com.mapspeople.micommon): how a path may be straightened.
package com.mapspeople.micommon;

public enum MIPathOptimizationStrategy { LINEOFSIGHT, ALWAYSOPTIMIZE, OVERSHOOTPREVENTION }
