package com.garrora.xes.app.resource.glide;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Which corners of an image the rounded-corner loaders round; value is the transformation's own
 * corner type.
 */
public enum RoundedCornerType {
    ALL(RoundedCornersTransformation.CornerType.ALL),
    TOP_LEFT(RoundedCornersTransformation.CornerType.TOP_LEFT),
    TOP_RIGHT(RoundedCornersTransformation.CornerType.TOP_RIGHT),
    BOTTOM_LEFT(RoundedCornersTransformation.CornerType.BOTTOM_LEFT),
    BOTTOM_RIGHT(RoundedCornersTransformation.CornerType.BOTTOM_RIGHT),
    TOP(RoundedCornersTransformation.CornerType.TOP),
    BOTTOM(RoundedCornersTransformation.CornerType.BOTTOM),
    LEFT(RoundedCornersTransformation.CornerType.LEFT),
    RIGHT(RoundedCornersTransformation.CornerType.RIGHT);

    public final RoundedCornersTransformation.CornerType value;

    RoundedCornerType(RoundedCornersTransformation.CornerType value) {
        this.value = value;
    }
}
