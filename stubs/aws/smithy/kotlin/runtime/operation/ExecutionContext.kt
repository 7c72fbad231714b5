// Stand-in for the runtime package this project imports (not fetched): only the members the project calls.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.Attributes

/**
 * The attributes of one operation call.
 */
public class ExecutionContext : Attributes()
