#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/dependency: their classes go into target/classes,
# their res/ into Debian's aapt with the app's, which writes the resource table (target/app.ap_)
# and the libraries' R classes. The app's own R is src/main/java's R.java, so aapt's is not kept.
set -euo pipefail
mkdir -p target/aar target/r target/classes
resources=()
packages=()
for aar in target/dependency/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  [ ! -d "$dir/res" ] || resources+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${resources[@]}" --auto-add-overlay \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -J target/r -F target/app.ap_
rm -r target/r/com/s
javac -nowarn -d target/classes $(find target/r -name R.java)
