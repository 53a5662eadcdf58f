// Stand-in for the skeleton-loading library's bone shapes (com.eudycontreras.boneslibrary.properties.ShapeType), which
// no registry serves. RECTANGULAR (rounded by the skeleton's corner radius) is the shape of any bone not set otherwise.
package com.eudycontreras.boneslibrary.properties

enum class ShapeType { RECTANGULAR, CIRCULAR }
