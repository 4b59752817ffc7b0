/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.dorratec.deeperAIxz.ui.user.vip;

public final /* synthetic */ class VipTaoCanAdapter$$ExternalSyntheticBackportWithForwarding0 {
}
