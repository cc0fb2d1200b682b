package unnamed

/**
 * The Float to AnimationVector1D converter and back (Float.VectorConverter).
 */
object FloatConverters {
    @JvmField
    val converter = Pair(ValueConverter.FLOAT_TO_VECTOR, ValueConverter.VECTOR_TO_FLOAT)
}
