/*
 * Turns one source field definition and the CSV cell that supplies its value into generated field
 * definitions, which it appends to a caller-supplied array. The cell text becomes a call to
 * importCsv.Importer.ImporterRuntime.parseCell with that text, or `cast null` when the cell is
 * empty and a setter is wanted; an empty cell without a setter produces nothing. A variable field
 * becomes a lazily filled getter, preceded by a read-only property and a nullable backing field
 * when withSetter holds. A bodiless function field becomes a function that returns the parsed
 * cell. Some fields raise positioned importer errors instead: those whose access list fails a
 * per-modifier check, and those with initializers, bodies, type parameters or property kinds.
 */
package importCsv;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.macro.Access;
import haxe.macro.Binop;
import haxe.macro.ComplexType;
import haxe.macro.Constant;
import haxe.macro.ExprDef;
import haxe.macro.FieldType;
import haxe.macro.PositionTools;
import haxe.macro.TypeParam;
import haxe.root.Array;
import haxe.root.Lambda;

import importCsv.error.PropertyIsNotSupported;
import importCsv.error.UnexpectedAccess;
import importCsv.error.UnexpectedFunctionBody;
import importCsv.error.UnexpectedVarInitializer;

/**
 * A function of arity three whose invocation reads the two captured values each time it runs and
 * never reassigns them, so one instance can be invoked for many cells against the same source
 * field.
 */
public class Importer_buildModuleDefinitions_757__Fun extends Function {
	
	
	/**
	 * Captures the field definition being implemented and a function that maps a cell to a
	 * position. Both are only stored here and are read on every invocation.
	 */
	public Importer_buildModuleDefinitions_757__Fun(java.lang.Object sourceField, Function getPosition) {
		// Arity 3 matches the cell, withSetter and fields arguments that __hx_invoke3_o unpacks.
		super(3, 0);
		this.sourceField = sourceField;
		this.getPosition = getPosition;
	}
	
	
	/**
	 * Each argument arrives as a double/object pair; when the object half is the runtime's
	 * undefined sentinel, the double half carries the value and is boxed. The fields array is the
	 * output: results are appended to it, and every path that does not throw returns null.
	 */
	@Override public java.lang.Object __hx_invoke3_o(double cellFloat, java.lang.Object cellObject, double withSetterFloat, java.lang.Object withSetterObject, double fieldsFloat, java.lang.Object fieldsObject) {
		Array fields = fieldsObject == haxe.lang.Runtime.undefined ? ((Array) (java.lang.Object) java.lang.Double.valueOf(fieldsFloat)) : ((Array) fieldsObject);
		// withSetter is the truthiness of whichever slot holds it. It decides both what an empty
		// cell produces and whether a property and a backing field are generated.
		boolean withSetter = withSetterObject == haxe.lang.Runtime.undefined ? haxe.lang.Runtime.toBool(java.lang.Double.valueOf(withSetterFloat)) : haxe.lang.Runtime.toBool(withSetterObject);
		java.lang.Object cell = cellObject == haxe.lang.Runtime.undefined ? java.lang.Double.valueOf(cellFloat) : cellObject;
		// content is read dynamically from the cell object, and a null or empty string counts as a
		// missing cell.
		java.lang.String content = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(cell, "content", true));
		java.lang.Object exprPart;
		if (content == null || content.equals("")) {
			// A missing cell yields `cast null`, or no field at all when no setter is wanted
			if (!withSetter) {
				return null;
			}
			ExprDef nullConst = ExprDef.EConst(Constant.CIdent("null"));
			// The null constant and the cast both get fixed position records rather than one from
			// getPosition, since there is no cell text to point at.
			DynamicObject nullConstPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22504.0, 22500.0});
			ExprDef castDef = ExprDef.ECast(new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{nullConst, nullConstPos}, new java.lang.String[0], new double[0]), null);
			DynamicObject castPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22504.0, 22495.0});
			exprPart = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{castDef, castPos}, new java.lang.String[0], new double[0]);
		}
		else {
			// importCsv.Importer.ImporterRuntime.parseCell("<content>")
			java.lang.Object cellPos = this.getPosition.__hx_invoke1_o(0.0, cell);
			// The string literal is the only node positioned with getPosition(cell), so
			// diagnostics on the literal point at the cell, while the surrounding field-access
			// chain uses fixed positions.
			DynamicObject cellConst = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{ExprDef.EConst(Constant.CString(content)), cellPos}, new java.lang.String[0], new double[0]);
			ExprDef packageIdent = ExprDef.EConst(Constant.CIdent("importCsv"));
			DynamicObject packagePos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22804.0, 22795.0});
			ExprDef importerField = ExprDef.EField(new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{packageIdent, packagePos}, new java.lang.String[0], new double[0]), "Importer");
			DynamicObject importerPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22813.0, 22795.0});
			ExprDef runtimeField = ExprDef.EField(new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{importerField, importerPos}, new java.lang.String[0], new double[0]), "ImporterRuntime");
			DynamicObject runtimePos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22829.0, 22795.0});
			ExprDef parseCellField = ExprDef.EField(new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{runtimeField, runtimePos}, new java.lang.String[0], new double[0]), "parseCell");
			DynamicObject parseCellPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22839.0, 22795.0});
			// The call has exactly one argument, the cell text as a string constant; for content
			// 42 the built expression reads importCsv.Importer.ImporterRuntime.parseCell("42").
			ExprDef parseCellCall = ExprDef.ECall(new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{parseCellField, parseCellPos}, new java.lang.String[0], new double[0]), new Array<java.lang.Object>(new java.lang.Object[]{cellConst}));
			DynamicObject callPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{22857.0, 22795.0});
			// exprPart is placed unchanged into at most one place per call: the getter's
			// assignment for a variable, or the function's return for a function.
			exprPart = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{parseCellCall, callPos}, new java.lang.String[0], new double[0]);
		}
		// Access is checked before the field kind, so a field whose access is rejected raises
		// UnexpectedAccess even when its kind would also fail.
		Array<Access> acc = (Array<Access>) haxe.lang.Runtime.getField(this.sourceField, "access", true);
		// Lambda.foreach is true for an empty list, so a field with no access modifiers passes;
		// one element rejected by the predicate sends control to the UnexpectedAccess branch at
		// the end. The predicate instance is created once and cached in a static.
		if (haxe.lang.Runtime.toBool(Lambda.foreach(acc, Importer_buildModuleDefinitions_782__Fun.__hx_current != null ? Importer_buildModuleDefinitions_782__Fun.__hx_current : (Importer_buildModuleDefinitions_782__Fun.__hx_current = new Importer_buildModuleDefinitions_782__Fun())))) {
			// Copying leaves the source field's own access list unchanged when APublic or
			// AOverride is appended below.
			Array<Access> accessors = acc.copy();
			// APublic is appended only when no element of the original list matches the second
			// cached predicate. Lambda.exists is false on an empty list, so an empty list always
			// gains APublic.
			if (!haxe.lang.Runtime.toBool(Lambda.exists(acc, Importer_buildModuleDefinitions_785__Fun.__hx_current != null ? Importer_buildModuleDefinitions_785__Fun.__hx_current : (Importer_buildModuleDefinitions_785__Fun.__hx_current = new Importer_buildModuleDefinitions_785__Fun())))) {
				accessors.push(Access.APublic);
			}
			boolean isOverride;
			// Index 1 is FFun in the haxe.macro.FieldType order (FVar 0, FFun 1, FProp 2). A
			// function gets override only when withSetter is false; variables never get it from
			// this switch, and their getter carries its own override below.
			switch (((FieldType) haxe.lang.Runtime.getField(this.sourceField, "kind", true)).index) {
				case 1:
				{
					isOverride = !withSetter;
					break;
				}
				
				
				default:
				{
					isOverride = false;
					break;
				}
				
				
			}
			if (isOverride) {
				accessors.push(Access.AOverride);
			}
			// kind is read again for the main dispatch. Each branch appends fields, throws, or,
			// for kinds past FProp, does nothing.
			FieldType kind = (FieldType) haxe.lang.Runtime.getField(this.sourceField, "kind", true);
			switch (kind.index) {
				case 0:
				{
					// params[1] is the variable's initializer expression. Any initializer is
					// rejected and reported at the initializer's own position.
					if (kind.params[1] != null) {
						java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(kind.params[1], "pos", true));
						// The error constructors take min and max as ints, truncated from the
						// numbers that PositionTools.getInfos yields.
						throw HaxeException.wrap(new UnexpectedVarInitializer((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
					}
					// params[0] is the declared type, reused as the property type, wrapped in
					// Null<> for the backing field, and used as the getter's return type.
					ComplexType type = (ComplexType) kind.params[0];
					java.lang.String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "name", true));
					// For a field named title, the backing field is _title and the getter below is
					// get_title.
					java.lang.String backingName = "_" + name;
					// The public property and its storage are declared only when a setter is
					// wanted; without one, only the getter override is emitted.
					if (withSetter) {
						java.lang.String doc = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "doc", true));
						java.lang.Object pos = haxe.lang.Runtime.getField(this.sourceField, "pos", true);
						Array meta = (Array) haxe.lang.Runtime.getField(this.sourceField, "meta", true);
						// get/never makes the property readable through get_<name> and not
						// writable from code.
						FieldType propertyKind = FieldType.FProp("get", "never", type, null);
						// The property takes over the source field's name, doc, meta, position and
						// the adjusted access list.
						fields.push(new DynamicObject(new java.lang.String[]{"access", "doc", "kind", "meta", "name", "pos"}, new java.lang.Object[]{accessors, doc, propertyKind, meta, name, pos}, new java.lang.String[0], new double[0]));
						DynamicObject transientMeta = new DynamicObject(new java.lang.String[]{"name", "pos"}, new java.lang.Object[]{":transient", haxe.lang.Runtime.getField(this.sourceField, "pos", true)}, new java.lang.String[0], new double[0]);
						DynamicObject noCompletionMeta = new DynamicObject(new java.lang.String[]{"name", "pos"}, new java.lang.Object[]{":noCompletion", haxe.lang.Runtime.getField(this.sourceField, "pos", true)}, new java.lang.String[0], new double[0]);
						DynamicObject protectedMeta = new DynamicObject(new java.lang.String[]{"name", "pos"}, new java.lang.Object[]{":protected", haxe.lang.Runtime.getField(this.sourceField, "pos", true)}, new java.lang.String[0], new double[0]);
						// concat returns a new array, so the :transient, :noCompletion and
						// :protected entries do not reach the source meta array, which the
						// property uses as is.
						Array<java.lang.Object> backingMeta = ((Array<java.lang.Object>) haxe.lang.Runtime.getField(this.sourceField, "meta", true)).concat(new Array<java.lang.Object>(new java.lang.Object[]{transientMeta, noCompletionMeta, protectedMeta}));
						Array<TypeParam> nullParams = new Array<TypeParam>(new TypeParam[]{TypeParam.TPType(type)});
						// Wrapping the type in Null<> lets the backing field hold null even for
						// basic types, and null is what the getter tests to decide whether to fill
						// it.
						FieldType backingKind = FieldType.FVar(ComplexType.TPath(new DynamicObject(new java.lang.String[]{"name", "pack", "params"}, new java.lang.Object[]{"Null", new Array<java.lang.String>(new java.lang.String[0]), nullParams}, new java.lang.String[0], new double[0])), null);
						// The backing field gets an empty access list and no initializer.
						fields.push(new DynamicObject(new java.lang.String[]{"access", "doc", "kind", "meta", "name", "pos"}, new java.lang.Object[]{new Array<Access>(new Access[0]), doc, backingKind, backingMeta, backingName, pos}, new java.lang.String[0], new double[0]));
					}
					// Doc, position and meta for the getter are read from the source field again,
					// because the values read in the setter branch exist only inside that branch.
					java.lang.String getterDoc = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "doc", true));
					java.lang.Object getterPos = haxe.lang.Runtime.getField(this.sourceField, "pos", true);
					DynamicObject getterNoCompletionMeta = new DynamicObject(new java.lang.String[]{"name", "pos"}, new java.lang.Object[]{":noCompletion", haxe.lang.Runtime.getField(this.sourceField, "pos", true)}, new java.lang.String[0], new double[0]);
					// As with the backing field, concat leaves the source meta untouched, and only
					// the getter gains :noCompletion.
					Array<java.lang.Object> getterMeta = ((Array<java.lang.Object>) haxe.lang.Runtime.getField(this.sourceField, "meta", true)).concat(new Array<java.lang.Object>(new java.lang.Object[]{getterNoCompletionMeta}));
					// Getter body: return { if (_name == null) { _name = <exprPart>; } _name; }
					ExprDef checkedIdent = ExprDef.EConst(Constant.CIdent(backingName));
					DynamicObject checkedPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27345.0, 27324.0});
					DynamicObject checkedExpr = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{checkedIdent, checkedPos}, new java.lang.String[0], new double[0]);
					ExprDef nullIdent = ExprDef.EConst(Constant.CIdent("null"));
					DynamicObject nullPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27353.0, 27349.0});
					DynamicObject nullExpr = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{nullIdent, nullPos}, new java.lang.String[0], new double[0]);
					ExprDef isNull = ExprDef.EBinop(Binop.OpEq, checkedExpr, nullExpr);
					DynamicObject conditionPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27353.0, 27324.0});
					DynamicObject condition = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{isNull, conditionPos}, new java.lang.String[0], new double[0]);
					ExprDef assignedIdent = ExprDef.EConst(Constant.CIdent(backingName));
					DynamicObject assignedPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27442.0, 27421.0});
					DynamicObject assignedExpr = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{assignedIdent, assignedPos}, new java.lang.String[0], new double[0]);
					ExprDef assign = ExprDef.EBinop(Binop.OpAssign, assignedExpr, exprPart);
					DynamicObject assignPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27454.0, 27421.0});
					DynamicObject assignExpr = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{assign, assignPos}, new java.lang.String[0], new double[0]);
					ExprDef thenBlock = ExprDef.EBlock(new Array<java.lang.Object>(new java.lang.Object[]{assignExpr}));
					DynamicObject thenPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27487.0, 27385.0});
					ExprDef fillIfNull = ExprDef.EIf(condition, new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{thenBlock, thenPos}, new java.lang.String[0], new double[0]), null);
					DynamicObject ifPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27487.0, 27318.0});
					DynamicObject ifExpr = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{fillIfNull, ifPos}, new java.lang.String[0], new double[0]);
					ExprDef returnedIdent = ExprDef.EConst(Constant.CIdent(backingName));
					DynamicObject returnedPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27541.0, 27520.0});
					DynamicObject returnedExpr = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{returnedIdent, returnedPos}, new java.lang.String[0], new double[0]);
					ExprDef bodyBlock = ExprDef.EBlock(new Array<java.lang.Object>(new java.lang.Object[]{ifExpr, returnedExpr}));
					DynamicObject bodyBlockPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27572.0, 27286.0});
					ExprDef returnBody = ExprDef.EReturn(new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{bodyBlock, bodyBlockPos}, new java.lang.String[0], new double[0]));
					DynamicObject returnPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{27572.0, 27251.0});
					DynamicObject getterBody = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{returnBody, returnPos}, new java.lang.String[0], new double[0]);
					// The getter takes no arguments and returns the declared type. When the cell
					// was empty, exprPart is cast null, so _name stays null and the assignment
					// runs again on every call.
					FieldType getterKind = FieldType.FFun(new DynamicObject(new java.lang.String[]{"args", "expr", "ret"}, new java.lang.Object[]{new Array<java.lang.Object>(new java.lang.Object[0]), getterBody, type}, new java.lang.String[0], new double[0]));
					// The getter is always named "get_" + name, as the "get" accessor of the
					// property requires, and it is pushed whether or not withSetter holds. Its
					// access is private, whatever the source field declares, and override only when
					// no setter is wanted, so the property and its getter are inherited.
					fields.push(new DynamicObject(new java.lang.String[]{"access", "doc", "kind", "meta", "name", "pos"}, new java.lang.Object[]{new Array<Access>(withSetter ? new Access[]{Access.APrivate} : new Access[]{Access.AOverride, Access.APrivate}), getterDoc, getterKind, getterMeta, "get_" + name, getterPos}, new java.lang.String[0], new double[0]));
					break;
				}
				
				
				case 1:
				{
					// params[0] is the function definition. Its body must be absent, because the
					// body is generated from the cell.
					java.lang.Object functionDef = kind.params[0];
					Array typeParams = (Array) haxe.lang.Runtime.getField(functionDef, "params", true);
					// A null params list and an empty one lead to the same generated function, and
					// any type parameter at all is rejected.
					if (typeParams != null) {
						switch (typeParams.length) {
							case 0:
							{
								// For example, the declaration function count():Int; with cell 42
								// becomes function count():Int return
								// importCsv.Importer.ImporterRuntime.parseCell("42"). The
								// generated function keeps the declared args and return type and
								// uses the adjusted access list.
								if (haxe.lang.Runtime.getField(functionDef, "expr", true) == null) {
									Array args = (Array) haxe.lang.Runtime.getField(functionDef, "args", true);
									ComplexType ret = (ComplexType) haxe.lang.Runtime.getField(functionDef, "ret", true);
									java.lang.String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "name", true));
									java.lang.String doc = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "doc", true));
									java.lang.Object pos = haxe.lang.Runtime.getField(this.sourceField, "pos", true);
									Array meta = (Array) haxe.lang.Runtime.getField(this.sourceField, "meta", true);
									ExprDef returnCell = ExprDef.EReturn(exprPart);
									DynamicObject returnPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{24447.0, 24431.0});
									DynamicObject body = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{returnCell, returnPos}, new java.lang.String[0], new double[0]);
									FieldType functionKind = FieldType.FFun(new DynamicObject(new java.lang.String[]{"args", "expr", "ret"}, new java.lang.Object[]{args, body, ret}, new java.lang.String[0], new double[0]));
									fields.push(new DynamicObject(new java.lang.String[]{"access", "doc", "kind", "meta", "name", "pos"}, new java.lang.Object[]{accessors, doc, functionKind, meta, name, pos}, new java.lang.String[0], new double[0]));
									// Returning here skips the final return; the result is the
									// same null, with the field already appended.
									return null;
								}
								else {
									java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(functionDef, "expr", true), "pos", true));
									throw HaxeException.wrap(new UnexpectedFunctionBody((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
								}
								
							}
							
							
							// With type parameters present, the error is UnexpectedFunctionBody in
							// both cases. Only the reported position differs: the field's when
							// there is no body, the body's otherwise.
							default:
							{
								if (haxe.lang.Runtime.getField(functionDef, "expr", true) == null) {
									java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(this.sourceField, "pos", true));
									throw HaxeException.wrap(new UnexpectedFunctionBody((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
								}
								else {
									java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(functionDef, "expr", true), "pos", true));
									throw HaxeException.wrap(new UnexpectedFunctionBody((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
								}
								
							}
							
							
						}
						
					}
					else if (haxe.lang.Runtime.getField(functionDef, "expr", true) == null) {
						// This is the same generation as the empty-params case above, reached when
						// params is null.
						Array args = (Array) haxe.lang.Runtime.getField(functionDef, "args", true);
						ComplexType ret = (ComplexType) haxe.lang.Runtime.getField(functionDef, "ret", true);
						java.lang.String name = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "name", true));
						java.lang.String doc = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(this.sourceField, "doc", true));
						java.lang.Object pos = haxe.lang.Runtime.getField(this.sourceField, "pos", true);
						Array meta = (Array) haxe.lang.Runtime.getField(this.sourceField, "meta", true);
						ExprDef returnCell = ExprDef.EReturn(exprPart);
						DynamicObject returnPos = new DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/Users/devuser/workspace/haxe-import-csv/src/haxe/importCsv/Importer.hx"}, new java.lang.String[]{"max", "min"}, new double[]{24447.0, 24431.0});
						DynamicObject body = new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{returnCell, returnPos}, new java.lang.String[0], new double[0]);
						FieldType functionKind = FieldType.FFun(new DynamicObject(new java.lang.String[]{"args", "expr", "ret"}, new java.lang.Object[]{args, body, ret}, new java.lang.String[0], new double[0]));
						fields.push(new DynamicObject(new java.lang.String[]{"access", "doc", "kind", "meta", "name", "pos"}, new java.lang.Object[]{accessors, doc, functionKind, meta, name, pos}, new java.lang.String[0], new double[0]));
					}
					else {
						// A supplied body is reported at the body's own position.
						java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(functionDef, "expr", true), "pos", true));
						throw HaxeException.wrap(new UnexpectedFunctionBody((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
					}
					break;
				}
				
				
				// FProp source fields are rejected outright and reported at the field's position.
				case 2:
				{
					java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(this.sourceField, "pos", true));
					throw HaxeException.wrap(new PropertyIsNotSupported((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
				}
				
				
				// Any other field kind appends nothing and falls through to return null without an
				// error.
				default:
				{
					break;
				}
				
				
			}
			
		}
		else {
			// Reached when any access modifier fails the foreach predicate, and reported at the
			// field's position.
			java.lang.Object infos = PositionTools.getInfos(haxe.lang.Runtime.getField(this.sourceField, "pos", true));
			throw HaxeException.wrap(new UnexpectedAccess((int) haxe.lang.Runtime.getField_f(infos, "min", true), (int) haxe.lang.Runtime.getField_f(infos, "max", true), haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(infos, "file", true))));
		}
		// Callers learn the outcome only from what was appended to fields.
		return null;
	}
	
	
	/**
	 * The macro field definition being implemented, read dynamically for access, kind, name, doc,
	 * meta and pos.
	 */
	public java.lang.Object sourceField;
	
	/**
	 * Invoked with one argument, the cell, to obtain the position given to the cell's string
	 * literal.
	 */
	public Function getPosition;
	
}
