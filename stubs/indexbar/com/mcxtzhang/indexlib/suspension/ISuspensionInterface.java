// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served on Maven Central): only what this app calls.
package com.mcxtzhang.indexlib.suspension;

/** A list item that may open a group: its group title is the suspension tag. */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
