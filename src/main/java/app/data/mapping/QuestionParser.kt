/*
 * Turns a question payload into QuestionData objects: parseQuestions splits the data on "&" and
 * passes each piece, with the payload's delimiter and hints, to parseQuestion. That splits a piece
 * into positional fields (id, question, answers, categories, type, trailing result string) and
 * attaches the hint whose questionID, as text, equals the id.
 */
package app.data.mapping

import com.sellenia.edlock.data.model.destination.NextQuestionDto
import com.sellenia.edlock.data.model.destination.question.Answer
import com.sellenia.edlock.data.model.destination.question.QuestionData
import com.sellenia.edlock.data.model.sources.network.HintsItem

object QuestionParser {

    fun parseQuestions(nextQuestion: NextQuestionDto): ArrayList<QuestionData> {
        // Kotlin's split keeps trailing empty strings, so dropLastWhile removes the empty item a
        // trailing "&" would produce.
        val dataItems = nextQuestion.data.split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
        return dataItems.mapTo(ArrayList()) {
            this.parseQuestion(it, nextQuestion.delimiter, nextQuestion.hints)
        }
    }


    fun parseQuestion(question: String, delimiter: String, hints: List<HintsItem>): QuestionData {
        val questionData = QuestionData()

        // split takes a regex here, and "|" is a regex metacharacter, so it is escaped; any other
        // delimiter is used as given.
        val matcher = when (delimiter) {
            "|" -> "\\|"
            else -> delimiter
        }

        val subparts = question.split(matcher.toRegex())
            .dropLastWhile { it.isEmpty() }

        var position = 0
        questionData.id = subparts[position]

        val hint = hints.find { questionData.id == it.questionID.toString() }
        questionData.hint = hint?.hint ?: ""
        position += 1
        questionData.question = subparts[position]
        val answers = ArrayList<Answer>()

        // every part holding an "@" is an answer; the one at index 2 is the right one
        for (index in subparts.indices) {
            if (subparts[index].contains("@")) {
                var answerType = Answer.Type.WRONG
                if (index == 2) {
                    answerType = Answer.Type.RIGHT
                }
                val answer = subparts[index].split("@".toRegex())
                    .dropLastWhile { it.isEmpty() }
                val ans = Answer(answer[0], answer[1], answerType)
                answers.add(ans)
            }
        }

        questionData.answers = answers
        // Answers are taken to run on from index 2, so categories sit at answers.size + 2: with
        // three answers at 2..4, categories is index 5 and index 6 is checked for "image".
        position = questionData.answers.size + 1
        position += 1
        questionData.categories = subparts[position]


        position += 1
        if (subparts[position].equals("image", ignoreCase = true)) {
            questionData.type = QuestionData.Type.IMAGE
        }

        position = subparts.size - 1
        val chars = subparts[position].toCharArray()

        // Any other length leaves previouslyResult unset; characters other than '1', '0' and '-'
        // are skipped.
        if (chars.size == 3) {
            val results = ArrayList<QuestionData.Result>()
            for (c in chars) {
                when (c) {
                    '1' -> results.add(QuestionData.Result.CORRECT)
                    '0' -> results.add(QuestionData.Result.INCORRECT)
                    '-' -> results.add(QuestionData.Result.NO_RESULT)
                }
            }
            questionData.previouslyResult = results
        }
        return questionData

    }


}
