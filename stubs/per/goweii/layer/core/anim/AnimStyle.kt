// Stand-in for Layer (per.goweii.layer), not served here: only the members this app calls.
package per.goweii.layer.core.anim

/** How a layer enters and leaves: BOTTOM slides it in from the bottom edge. */
enum class AnimStyle {
    BOTTOM
}
