package app.question

/**
 * Empty contract; output insertion is declared on the implementation class.
 */
interface OutputRepository {

}
