/*
 * Splits a cover image URL into the image address and a text color. The number after the last
 * "type" picks the color, and a "?type" suffix is cut off the URL.
 */
package com.prirodex.xuetang.scholarshipCard

class CardColorByCoverImgUtils {
    companion object {
        fun getCardColorByCoverImg(coverImage: String): Array<String> {
            var color = "#333333"
            if (coverImage.isBlank()) {
                return arrayOf("", color)
            }
            var img = coverImage
            var cardType = 3
            var colorIndex = img.lastIndexOf("type")
            if (colorIndex != -1) {
                if (colorIndex + 5 < img.length) {
                    // For "a.png?type=2", "type" is at 6, so the digits are read from 11 and give
                    // 2. The "?" at 5 trims the URL to "a.png", and the color is "#FFD8D4". No
                    // digits keeps 3, which gives "#333333".
                    cardType = img.substring(colorIndex + 5, img.length).takeWhile { it.isDigit() }.toIntOrNull() ?: cardType
                }
                val secondIndex = img.substring(colorIndex - 1, colorIndex)
                if (secondIndex == "?") {
                    img = img.substring(0, colorIndex - 1)
                }
            }
            when (cardType) {
                1 -> color = "#615E00"
                2 -> color = "#FFD8D4"
            }
            return arrayOf(img,color)
        }
    }
}
