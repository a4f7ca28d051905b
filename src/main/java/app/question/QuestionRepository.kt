package app.question

/**
 * Empty contract; question operations are declared on the implementation class.
 */
interface QuestionRepository {

}
