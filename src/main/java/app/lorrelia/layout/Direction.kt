/*
 * Classifies a signed offset as START when it is negative or END when it is positive, checks that
 * an offset agrees with a direction, and turns it into a non-negative magnitude.
 */
package app.lorrelia.layout

enum class Direction {
    START {
        override fun isValidOffset(offset: Int): Boolean {
            return offset < 0
        }

        override fun adjust(offset: Int): Int {
            return offset * -1
        }
    },
    END {
        override fun isValidOffset(offset: Int): Boolean {
            return offset > 0
        }

        override fun adjust(offset: Int): Int {
            return offset
        }
    };

    abstract fun isValidOffset(offset: Int): Boolean
    abstract fun adjust(offset: Int): Int

    companion object {

        fun fromOffset(offset: Int): Direction {
            // Zero maps to START, although START rejects zero as an offset.
            return if (offset > 0) END else START
        }
    }
}
